package app.dispatch2;

import app.logging.LoggerFacade;
import app.model.ContentCategory;
import app.model.GlossaryItem;
import app.wordsearch.Patterns;
import app.wordsearch.Trigger;
import app.wordsearch.WordMatch;
import app.wordsearch.WordSearchLog;
import app.workers.DiagnosticMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The build holds the word search's part of this merged class (kind 11): primary the glossary's
 * items, secondary the words that the service left out (its whitelist). The tree gives the
 * grouping of the matches by category (groupByCategory); the search itself (searchWords) is not
 * in the tree and is written for it: the text and each phrase split into words where
 * Patterns.NON_LETTERS is, compared without case. The whole class, with its library kinds
 * (Play services' text recogniser internals, Lottie, measurement, fragments), waits in
 * src/pending/java/app/dispatch2/StateHolder.java.
 */
public final class StateHolder {
	public int kind;
	public Object primary;
	public Object secondary;

	/**
	 * Stores both values as given, with no checks.
	 */
	public StateHolder(Object obj, int i, Object obj2) {
		kind = i;
		primary = obj;
		secondary = obj2;
	}

	/**
	 * The first glossary phrase found in the text as whole words; hasPartial when a phrase stands
	 * in the text only inside longer words.
	 */
	public Trigger searchWords(String text) {
		LoggerFacade.logger.debug(null, WordSearchLog.SEARCH_STARTED);
		String words = " " + normalize(text) + " ";
		boolean partial = false;
		WordMatch match = null;
		for (Object obj : (List) primary) {
			GlossaryItem item = (GlossaryItem) obj;
			String phrase = normalize(item.phrase);
			if (phrase.isEmpty()) {
				continue;
			}
			if (words.contains(" " + phrase + " ")) {
				match = new WordMatch(item.category, item.phrase);
				break;
			}
			partial = partial || words.contains(phrase);
		}
		LoggerFacade.logger.debug(null, WordSearchLog.SEARCH_FINISHED);
		return new Trigger(partial, match);
	}

	private static String normalize(String text) {
		return Patterns.NON_LETTERS.matcher(text).replaceAll(" ").trim().replaceAll(" +", " ").toLowerCase(Locale.ROOT);
	}

	/**
	 * Words already in secondary are logged and left out of every group. Others are appended to
	 * their category's list, which is created on first use. Duplicate words are kept.
	 */
	public void groupByCategory(HashMap brandCategory, WordMatch wordMatch) {
		ContentCategory brand = wordMatch.category;
		if (((Set) secondary).contains(wordMatch.phrase)) {
			DiagnosticMessage message = new DiagnosticMessage(wordMatch.phrase, 7);
			LoggerFacade.logger.debug(null, message);

		} else {
			Collection collection = (Collection) brandCategory.get(brand);
			if (collection == null) {
				collection = new ArrayList();
				brandCategory.put(brand, collection);
			}
			collection.add(wordMatch.phrase);
		}
	}
}
