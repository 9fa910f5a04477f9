/*
 * Receives a form field's new value and its value before the change.
 */
package com.eviware.x.form;

public interface XFormFieldListener
{
	void valueChanged( XFormField sourceField, String newValue, String oldValue );
}
