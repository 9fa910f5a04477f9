package com.eviware.soapui.impl.wsdl.support;

import com.eviware.soapui.impl.wsdl.WsdlProject;

public class PathUtils
{
	/**
	 * Replaces ${projectDir} with the folder of the project file.
	 */
	public static String expandPath( String path, WsdlProject project )
	{
		return path.replace( "${projectDir}", project.getFile().getParent() );
	}
}
