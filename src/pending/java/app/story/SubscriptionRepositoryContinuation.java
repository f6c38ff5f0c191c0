/*
 * Suspension frame for StoryViewModel.loadStoryState, whose fields hold that method's locals and
 * progress between resumptions. invokeSuspend stores the result, sets the sign bit of label and
 * calls the static loadStoryState again with the owner and this frame.
 */
package app.story;

import sb.I_2;
import vb.n0_2;

/**
 * Continuation frame for {@link StoryViewModel#loadStoryState}.
 */
public final class SubscriptionRepositoryContinuation extends Ya.c {
    public final StoryViewModel owner;

    // Locals kept across suspension points.
    public int index;
    public I_2 mutex;
    public StoryUiState state;
    public n0_2 collector;
    public I_2 other;
    public Object value;
    public Object result;
    public int label;

    public SubscriptionRepositoryContinuation(StoryViewModel owner, Ya.c completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StoryViewModel.loadStoryState(this.owner, this);
    }
}
