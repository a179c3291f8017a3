package functions;

import app.result.ResultCodeHolder;

/**
 * A call whose outcome is a result code: it sets one in the holder only when it fails.
 */
public interface DomainFilter {
    void apply(ResultCodeHolder holder);
}
