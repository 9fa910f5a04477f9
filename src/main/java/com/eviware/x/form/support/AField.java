/*
 * Marks a form's String constant as a dialog field, giving its tooltip message key, its kind and
 * whether it starts enabled.
 */
package com.eviware.x.form.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.FIELD )
public @interface AField
{
	/**
	 * A message key.
	 */
	String description();

	/**
	 * FILE becomes a text field with a browse button; BOOLEAN becomes a check box.
	 */
	AFieldType type();

	boolean enabled() default true;

	enum AFieldType
	{
		FILE, BOOLEAN
	}
}
