/*
 * Signals XML that could not be parsed or is not of the expected kind.
 */
package com.eviware.soapui.impl.support.definition.support;

public class ReadyApiXmlException extends Exception
{
	public ReadyApiXmlException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
