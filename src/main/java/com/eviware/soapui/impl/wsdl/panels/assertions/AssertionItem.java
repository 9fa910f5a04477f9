package com.eviware.soapui.impl.wsdl.panels.assertions;

/**
 * What the assertion page hands back for the assertion picked.
 */
public interface AssertionItem
{
	String getName();
}
