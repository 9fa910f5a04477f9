/*
 * Root of the model: the navigator tree's root, whose children are the opened projects in the
 * order they were opened.
 */
package com.eviware.soapui.impl;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

public class WorkspaceImpl implements ModelItem
{
	private final List<WsdlProject> projects = new ArrayList<>();

	/**
	 * A file that fails to parse throws before the add, so the list holds only loaded projects.
	 */
	public WsdlProject openProject( File file ) throws XmlException, IOException
	{
		WsdlProject project = new WsdlProject( file, this );
		projects.add( project );
		return project;
	}

	public String getName()
	{
		return "Workspace";
	}

	public List<WsdlProject> getChildren()
	{
		return projects;
	}
}
