package app.workers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a log message from a numbered template, with $name inserted into it.
 */
public final class DiagnosticMessage extends Lambda implements Function0 {
    public final int messageId;
    public final String $name;

    /**
     * i picks the template in invoke(). The numbers are positional, so renumbering a case changes the
     * text every existing caller gets.
     */
    public DiagnosticMessage(String str, int i) {
        super(0);
        this.messageId = i;
        this.$name = str;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            // Uses the class's simple name, so renaming CustomWorkerFactory changes this text.
            // Example: ("SyncWorker", 0) gives "SyncWorker has no custom factory binding in
            // CustomWorkerFactory. Using default WorkerFactory."
            case 0:
                String name = CustomWorkerFactory.class.getSimpleName();
                StringBuilder sb = new StringBuilder();
                sb.append(this.$name);
                sb.append(" has no custom factory binding in ");
                sb.append(name);
                sb.append(". Using default WorkerFactory.");
                return sb.toString();
            case 1:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("now observing device ");
                sb2.append(this.$name);
                return sb2.toString();
            case 2:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("acting on behalf of ");
                sb3.append(this.$name);
                return sb3.toString();
            case 3:
                StringBuilder sb4 = new StringBuilder();
                sb4.append("Invalid expiry (");
                sb4.append(this.$name);
                sb4.append(") for location burst");
                return sb4.toString();
            case 4:
                StringBuilder sb5 = new StringBuilder();
                sb5.append("invalid user time zone (");
                sb5.append(this.$name);
                sb5.append(") when calculating access state, falling back to system");
                return sb5.toString();
            case 5:
                StringBuilder sb6 = new StringBuilder();
                sb6.append("Adding restriction (");
                sb6.append(this.$name);
                sb6.append(")");
                return sb6.toString();
            case 6:
                StringBuilder sb7 = new StringBuilder();
                sb7.append("Clearing restriction (");
                sb7.append(this.$name);
                sb7.append(")");
                return sb7.toString();
            case 7:
                StringBuilder sb8 = new StringBuilder();
                sb8.append("ignoring whitelisted word: ");
                sb8.append(this.$name);
                return sb8.toString();
            // Returns $name unchanged, so a null $name gives a null message here.
            case 8:
                return this.$name;
            case 9:
                StringBuilder sb9 = new StringBuilder();
                sb9.append("received unhandled action ");
                sb9.append(this.$name);
                return sb9.toString();
            case 10:
                StringBuilder sb10 = new StringBuilder();
                sb10.append("failed to parse duration: ");
                sb10.append(this.$name);
                return sb10.toString();
            case 11:
                StringBuilder sb11 = new StringBuilder();
                sb11.append("Failed to parse start date time: ");
                sb11.append(this.$name);
                return sb11.toString();
            case 12:
                StringBuilder sb12 = new StringBuilder();
                sb12.append("Failed to parse start local time: ");
                sb12.append(this.$name);
                return sb12.toString();
            case 13:
                StringBuilder sb13 = new StringBuilder();
                sb13.append("Failed to parse the duration from time string: ");
                sb13.append(this.$name);
                return sb13.toString();
            case 14:
                StringBuilder sb14 = new StringBuilder();
                sb14.append("The duration could not be parsed from a string that should have it: ");
                sb14.append(this.$name);
                return sb14.toString();
            case 15:
                StringBuilder sb15 = new StringBuilder();
                sb15.append("invalid format for days value (");
                sb15.append(this.$name);
                sb15.append(")");
                return sb15.toString();
            // Produces the same text as case 15, so the two ids cannot be told apart in the
            // output.
            case 16:
                StringBuilder sb16 = new StringBuilder();
                sb16.append("invalid format for days value (");
                sb16.append(this.$name);
                sb16.append(")");
                return sb16.toString();
            case 17:
                StringBuilder sb17 = new StringBuilder();
                sb17.append("Failed to update device definition.  No local device definition for device id (");
                sb17.append(this.$name);
                sb17.append(")");
                return sb17.toString();
            case 18:
                StringBuilder sb18 = new StringBuilder();
                sb18.append("unsubscribed from ");
                sb18.append(this.$name);
                return sb18.toString();
            case 19:
                // Like case 8, this passes $name through unchanged, null included.
                return this.$name;
            case 20:
                StringBuilder sb19 = new StringBuilder();
                sb19.append("filtering app: ");
                sb19.append(this.$name);
                return sb19.toString();
            case 21:
                StringBuilder sb20 = new StringBuilder();
                sb20.append(this.$name);
                sb20.append(" could not be added to web filter because it's package could not be found");
                return sb20.toString();
            case 22:
                StringBuilder sb21 = new StringBuilder();
                sb21.append(this.$name);
                sb21.append(" is whitelisted");
                return sb21.toString();
            case 23:
                StringBuilder sb22 = new StringBuilder();
                sb22.append(this.$name);
                sb22.append(" is blacklisted");
                return sb22.toString();
            case 24:
                StringBuilder sb23 = new StringBuilder();
                sb23.append(this.$name);
                sb23.append(" is blocked by auto filter");
                return sb23.toString();
            case 25:
                StringBuilder sb24 = new StringBuilder();
                sb24.append(this.$name);
                sb24.append(" is not blocked");
                return sb24.toString();
            case 26:
                StringBuilder sb25 = new StringBuilder();
                sb25.append("protecting from filter app: ");
                sb25.append(this.$name);
                return sb25.toString();
            case 27:
                StringBuilder sb26 = new StringBuilder();
                sb26.append(this.$name);
                sb26.append(" could not be disallowed from web filter because its package could not be found");
                return sb26.toString();
            case 28:
                StringBuilder sb27 = new StringBuilder();
                sb27.append("IdentityProvider value changed: ");
                sb27.append(this.$name);
                return sb27.toString();
            default:
                StringBuilder sb28 = new StringBuilder();
                sb28.append("Failed to delete raw sample file ");
                sb28.append(this.$name);
                return sb28.toString();
        }
    }
}
