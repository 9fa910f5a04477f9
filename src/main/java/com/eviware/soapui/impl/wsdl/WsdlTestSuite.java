/*
 * A named test suite of one project. Its test cases, in the order added, are its tree children,
 * and each one is made for the same project.
 */
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.List;

public class WsdlTestSuite implements ModelItem
{
	private final WsdlProject project;
	private final String name;
	private final List<WsdlTestCase> testCases = new ArrayList<>();

	public WsdlTestSuite( WsdlProject project, String name )
	{
		this.project = project;
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public WsdlTestCase addTestCase( String name )
	{
		// The project goes to the test case so that Main's Add Request can open its dialog on this
		// project.
		WsdlTestCase testCase = new WsdlTestCase( project, name );
		testCases.add( testCase );
		return testCase;
	}

	public List<WsdlTestCase> getChildren()
	{
		return testCases;
	}
}
