/*
 * Marker annotation with no members, allowed only on types and readable through reflection at
 * runtime.
 */
package br.jus.tjms.auditor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Auditavel {
}
