/*
 * A REST resource whose path is its tree label and whose methods, in the order added, are its
 * children.
 */
package com.eviware.soapui.impl.rest;

import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.List;

public class RestResource implements ModelItem
{
	private final String path;
	private final List<RestMethod> methods = new ArrayList<>();

	public RestResource( String path )
	{
		this.path = path;
	}

	public String getName()
	{
		return path;
	}

	/**
	 * Adding the same method name twice keeps both.
	 */
	public void addMethod( String method )
	{
		methods.add( new RestMethod( method ) );
	}

	public List<RestMethod> getChildren()
	{
		return methods;
	}
}
