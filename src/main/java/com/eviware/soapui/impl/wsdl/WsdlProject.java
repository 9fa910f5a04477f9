/*
 * A project read from a project file. Construction parses the file into its config, and a parse
 * failure throws before any project exists. The project keeps the absolute file and the owning
 * workspace and holds its REST services and test suites. The tree shows the services first and the
 * suites after them.
 */
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.config.ProjectConfig;
import com.eviware.soapui.config.SoapuiProjectDocumentConfig;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.model.ModelItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

public class WsdlProject implements ModelItem
{
	private final File file;
	private final WorkspaceImpl workspace;
	private final ProjectConfig config;
	private final List<RestService> interfaces = new ArrayList<>();
	private final List<WsdlTestSuite> testSuites = new ArrayList<>();

	public WsdlProject( File file, WorkspaceImpl workspace ) throws XmlException, IOException
	{
		// Stored absolute so getFile().getParent() names a folder even for a bare name such as
		// "p.xml".
		this.file = file.getAbsoluteFile();
		this.workspace = workspace;
		config = SoapuiProjectDocumentConfig.Factory.parse( file ).getSoapuiProject();
	}

	public ProjectConfig getConfig()
	{
		return config;
	}

	public File getFile()
	{
		return file;
	}

	/**
	 * The length of the project file in bytes.
	 */
	public long getSize()
	{
		return file.length();
	}

	public WorkspaceImpl getWorkspace()
	{
		return workspace;
	}

	public String getName()
	{
		// A config without a name falls back to the file name, such as "p.xml".
		return config.isSetName() ? config.getName() : file.getName();
	}

	public List<RestService> getInterfaces()
	{
		return interfaces;
	}

	public void addInterface( RestService service )
	{
		interfaces.add( service );
	}

	public WsdlTestSuite addTestSuite( String name )
	{
		WsdlTestSuite testSuite = new WsdlTestSuite( this, name );
		testSuites.add( testSuite );
		return testSuite;
	}

	public List<ModelItem> getChildren()
	{
		// A new list on each call, so changing it does not touch the project.
		List<ModelItem> children = new ArrayList<>( interfaces );
		children.addAll( testSuites );
		return children;
	}
}
