/*
 * Wraps a SessionImpl, stored as a Session in one final public field.
 */
package app.session3;

import app.sessionimpl.SessionImpl;

public final class SessionHolder {

    public final Session session;

    public SessionHolder(SessionImpl session) {
        this.session = session;
    }
}
