/*
 * A form field that reports changes of its value and can be enabled or disabled.
 */
package com.eviware.x.form;

public interface XFormField
{
	void addFormFieldListener( XFormFieldListener listener );

	void setEnabled( boolean enabled );
}
