package com.eviware.soapui.impl.rest.actions.service;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;

/**
 * Adds a test suite for the service to its project: a test case per resource, a request step per method.
 */
public class GenerateRestTestSuiteAction
{
	public void perform( RestService service, Object param )
	{
		WsdlTestSuite testSuite = service.getProject().addTestSuite( service.getName() + " TestSuite" );
		for( RestResource resource : service.getChildren() )
		{
			WsdlTestCase testCase = testSuite.addTestCase( resource.getName() );
			resource.getChildren().forEach( testCase::addTestStep );
		}
	}
}
