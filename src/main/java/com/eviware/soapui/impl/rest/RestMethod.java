package com.eviware.soapui.impl.rest;

import com.eviware.soapui.model.ModelItem;

public class RestMethod implements ModelItem
{
	private final String method;

	public RestMethod( String method )
	{
		this.method = method;
	}

	/**
	 * The HTTP method, such as GET.
	 */
	public String getName()
	{
		return method;
	}
}
