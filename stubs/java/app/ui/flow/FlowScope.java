package app.ui.flow;

import app.ui.focus.FlowToken;
import app.ui.key.FlowKey;

/** Stand-in under an invented name for a traversable node that a traversal visits: matchesKey / matchesToken tell whether it carries the key or token looked for. */
public interface FlowScope {
    boolean matchesKey(FlowKey key);

    boolean matchesToken(FlowToken token);
}
