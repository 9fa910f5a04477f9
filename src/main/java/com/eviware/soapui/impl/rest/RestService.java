/*
 * A REST service of one project, named at creation. Its resources, in the order added, are its
 * tree children. The WADL URL stays null until importWadl sets it after building the service.
 */
package com.eviware.soapui.impl.rest;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.iface.Interface;

import java.util.ArrayList;
import java.util.List;

public class RestService implements Interface
{
	private final WsdlProject project;
	private final String name;
	private final List<RestResource> resources = new ArrayList<>();
	private String wadlUrl;

	public RestService( WsdlProject project, String name )
	{
		this.project = project;
		this.name = name;
	}

	public WsdlProject getProject()
	{
		return project;
	}

	public String getName()
	{
		return name;
	}

	public String getWadlUrl()
	{
		return wadlUrl;
	}

	public void setWadlUrl( String wadlUrl )
	{
		this.wadlUrl = wadlUrl;
	}

	/**
	 * Each call makes a new resource, even for a path already present.
	 */
	public RestResource addResource( String path )
	{
		RestResource resource = new RestResource( path );
		resources.add( resource );
		return resource;
	}

	public List<RestResource> getChildren()
	{
		return resources;
	}
}
