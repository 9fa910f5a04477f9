/*
 * Wraps the XML error found for a definition URL, with a message naming both, and can show that
 * message in an error dialog.
 */
package com.eviware.soapui.impl.support.definition.support;

import com.eviware.soapui.support.UISupport;

public class InvalidDefinitionException extends Exception
{
	public InvalidDefinitionException( String url, ReadyApiXmlException cause )
	{
		super( "Invalid definition at " + url + ": " + cause.getMessage(), cause );
	}

	public void show()
	{
		UISupport.showErrorMessage( getMessage() );
	}
}
