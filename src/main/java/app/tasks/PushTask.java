package app.tasks;

/**
 * The push registration's task, as the push monitor (StatusSyncTask kind 3) holds it; its job is
 * run by dispatch.SwitchLambda kind 23.
 */
public interface PushTask {
}
