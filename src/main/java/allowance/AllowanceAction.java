package allowance;

import app.result.ResultCodeHolder;

import functions.DomainFilter;

/**
 * Kind 0 pauses the allowance through the use case; any other kind plays it. A failure throws,
 * and executeWithResult turns it into the result code.
 */
public final class AllowanceAction implements DomainFilter {
    public final AllowanceUseCase useCase;
    public final int kind;

    public AllowanceAction(AllowanceUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        switch (this.kind) {
            case 0:
                useCase.pause();
                break;
            default:
                useCase.play();
                break;
        }
    }
}
