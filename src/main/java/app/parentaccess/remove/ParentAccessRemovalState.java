/*
 * Immutable screen state that records which removal option the user picked. The option is null
 * before any choice has been made.
 */
package app.parentaccess.remove;

public final class ParentAccessRemovalState {
    public final UnpairOption selectedOption;

    public ParentAccessRemovalState(UnpairOption selectedOption) {
        this.selectedOption = selectedOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentAccessRemovalState)) {
            return false;
        }
        // Options are compared by reference with !=, so two states that both hold null selections
        // are equal.
        if (this.selectedOption != ((ParentAccessRemovalState) other).selectedOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnpairOption unpairOption = this.selectedOption;
        // A null selection hashes to 0, which is consistent with equals treating two null
        // selections as equal.
        if (unpairOption == null) {
            return 0;
        }
        return unpairOption.hashCode();
    }

    @Override
    public final String toString() {
        return "ParentAccessRemovalState(selectedOption=" + this.selectedOption + ')';
    }
}
