/*
 * Wraps a w1_2 component and returns three of its fields, a, c and g, passing each through w1_2.p
 * first. The superclass is built from the component's m field.
 */
package app.notify;

public abstract class ComponentAccessor extends Da.d_2
{
    public final w1_2 service;

    public ComponentAccessor(w1_2 component)
    {
        super(component.m);
        this.service = component;
    }

    public final P_2 getSettings()
    {
        P_2 settings = this.service.g;
        w1_2.p(settings);
        return settings;
    }

    public final i_2 getSession()
    {
        i_2 session = this.service.c;
        w1_2.p(session);
        return session;
    }

    public final d0_2 getIdentity()
    {
        d0_2 identity = this.service.a;
        w1_2.p(identity);
        return identity;
    }
}
