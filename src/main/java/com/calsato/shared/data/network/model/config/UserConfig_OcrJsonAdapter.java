/*
 * Converts UserConfig.Ocr to and from a JSON object with three list properties through Moshi. The
 * constructor gets one adapter for List<Category> and one shared adapter for List<String>.
 * fromJson sends each property to one of these by its index in options. The JSON names differ from
 * the field names used in errors: custom_terms fills blacklist and ignore_terms fills whitelist.
 * All three are required and non-null on read, and toJson writes them back under the same JSON
 * names in a fixed order.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.calsato.shared.data.network.model.vew.Category;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.util.List;


public final class UserConfig_OcrJsonAdapter extends JsonAdapter<UserConfig.Ocr> {
    
    private final Options options;
    
    private final JsonAdapter<List<Category>> categoriesAdapter;
    
    private final JsonAdapter<List<String>> stringListAdapter;
    
    public UserConfig_OcrJsonAdapter(Moshi moshi) {
        super();
        // Positions here are the case labels in fromJson (0 categories, 1 custom_terms, 2
        // ignore_terms), so reordering this list without the switch would route values to the
        // wrong locals.
        this.options = Options.of("categories", "custom_terms", "ignore_terms");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        ParameterizedType categoriesType = Types.newParameterizedType(List.class, Category.class);
        // With no qualifier annotations, Moshi returns its default adapters for both list types,
        // and the one empty set serves both lookups.
        java.util.Set annotations = SetsKt.emptySet();
        this.categoriesAdapter = moshi.adapter(categoriesType, annotations, "categories");
        // One adapter serves both string-list properties because they share a type; the last
        // argument is a field name Moshi uses when reporting a failed lookup.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "blacklist");
    }
    
    @Override
    public UserConfig.Ocr fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its property is read, so null after the loop means the key
        // was absent; a repeated key overwrites the earlier value.
        List<Category> categories = null;
        List<String> blacklist = null;
        List<String> whitelist = null;
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 when the name is not among
            // them.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    categories = categoriesAdapter.fromJson(reader);
                    // A key that is present but read as null fails at once, naming both the field
                    // and the JSON key along with the reader's path.
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader);
                    }
                    break;
                case 1:
                    blacklist = stringListAdapter.fromJson(reader);
                    // The error names the field blacklist but the key custom_terms, the same
                    // pairing toJson writes.
                    if (blacklist == null) {
                        throw Util.unexpectedNull("blacklist", "custom_terms", reader);
                    }
                    break;
                case 2:
                    whitelist = stringListAdapter.fromJson(reader);
                    if (whitelist == null) {
                        throw Util.unexpectedNull("whitelist", "ignore_terms", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Runs only after endObject has consumed the whole object, so a body such as
        // {"custom_terms":[]} fails here on categories before the constructor sees a null.
        if (categories == null) {
            throw Util.missingProperty("categories", "categories", reader);
        }
        if (blacklist == null) {
            throw Util.missingProperty("blacklist", "custom_terms", reader);
        }
        if (whitelist == null) {
            throw Util.missingProperty("whitelist", "ignore_terms", reader);
        }
        return new UserConfig.Ocr(categories, blacklist, whitelist);
    }
    
    @Override
    public void toJson(JsonWriter writer, UserConfig.Ocr value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects null instead of writing JSON null; wrapping with nullSafe() is the way to get
        // nullable output.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // All three keys are always written in this order, while fromJson accepts them in any
        // order.
        writer.name("categories");
        categoriesAdapter.toJson(writer, value_.getCategories2());
        writer.name("custom_terms");
        stringListAdapter.toJson(writer, value_.getBlacklist2());
        writer.name("ignore_terms");
        stringListAdapter.toJson(writer, value_.getWhitelist2());
        writer.endObject();
    }
    
    @Override
    public String toString() {
        // Capacity 36 is the literal's exact length: 21 for GeneratedJsonAdapter( plus 14 for
        // UserConfig.Ocr plus 1 for the closing parenthesis.
        return new StringBuilder(36).append("GeneratedJsonAdapter(UserConfig.Ocr)").toString();
    }
}
