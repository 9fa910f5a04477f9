package com.eviware.x.form;

public interface XFormDialog
{
	/**
	 * Shows the dialog until it is closed; true when closed with OK.
	 */
	boolean show();

	String getValue( String field );

	boolean getBooleanValue( String field );

	void setValue( String field, String value );

	XFormField getFormField( String field );
}
