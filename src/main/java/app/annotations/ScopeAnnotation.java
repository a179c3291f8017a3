/*
 * Empty marker annotation with no @Retention, so it gets the default class-file retention.
 */
package app.annotations;

public @interface ScopeAnnotation {
}
