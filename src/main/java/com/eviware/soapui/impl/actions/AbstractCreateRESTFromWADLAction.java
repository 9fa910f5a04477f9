/*
 * Base of actions that turn a WADL document into a REST service of a project. Subclasses give a
 * name and description, which Main shows in the menu, and implement perform. importWadl fetches
 * and parses the document namespace-aware and checks that its root is a WADL application. It then
 * walks each resources element through addResources, which recurses into nested resources. Finally
 * the new service is added to the project and remembers its URL.
 */
package com.eviware.soapui.impl.actions;

import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.support.definition.support.ReadyApiXmlException;
import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public abstract class AbstractCreateRESTFromWADLAction<T>
{
	/**
	 * A root element in any other namespace, or in none, is rejected.
	 */
	private static final String WADL_NAMESPACE = "http://wadl.dev.java.net/2009/02";

	private final String name;
	private final String description;

	protected AbstractCreateRESTFromWADLAction( String name, String description )
	{
		this.name = name;
		this.description = description;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Main calls this with the clicked item and a null param.
	 */
	public abstract void perform( T target, Object param );

	/**
	 * Reads the WADL into a new REST service of the project, named after the WADL file.
	 */
	protected RestService importWadl( WsdlProject project, String url ) throws ReadyApiXmlException, IOException
	{
		// A string that is not a URL throws MalformedURLException, which is an IOException.
		URL wadlUrl = new URL( url );
		Element application;
		// The stream is closed even when parsing fails. I/O errors pass out as IOException, while
		// parser errors are wrapped below.
		try( InputStream in = wadlUrl.openStream() )
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Without namespace awareness, getNamespaceURI and getLocalName return null, and every
			// document would fail the root check.
			factory.setNamespaceAware( true );
			application = factory.newDocumentBuilder().parse( in ).getDocumentElement();
		}
		catch( SAXException | ParserConfigurationException e )
		{
			throw new ReadyApiXmlException( e.getMessage(), e );
		}
		// The error names the root by its full tag, prefix included.
		if( !WADL_NAMESPACE.equals( application.getNamespaceURI() ) || !"application".equals( application.getLocalName() ) )
			throw new ReadyApiXmlException( "Not a WADL: " + application.getTagName(), null );

		// The last path segment names the service. For example, "/api/petstore.wadl" gives
		// "petstore.wadl", and the next line strips only the final extension to "petstore".
		// "a.b.wadl" gives "a.b", a name without a dot is kept whole, and a path ending in "/"
		// gives an empty name.
		String fileName = wadlUrl.getPath().substring( wadlUrl.getPath().lastIndexOf( '/' ) + 1 );
		RestService service = new RestService( project, fileName.replaceFirst( "\\.[^.]*$", "" ) );
		// Only the resources elements directly under application are read; the resources nested
		// inside them come through recursion.
		for( Element resources : children( application, "resources" ) )
			addResources( service, resources, "" );
		project.addInterface( service );
		service.setWadlUrl( url );
		return service;
	}

	/**
	 * Adds each resource under the parent with its path joined to the parent's, then the resources nested in it.
	 */
	private static void addResources( RestService service, Element parent, String parentPath )
	{
		for( Element element : children( parent, "resource" ) )
		{
			// Paths are joined with "/" and runs of slashes collapsed. A top-level path "/api/"
			// gives "//api/" and then "/api/". A child "users" gives "/api//users" and then
			// "/api/users". A missing path attribute reads as "", so the child becomes
			// "/api/users/".
			String path = ( parentPath + "/" + element.getAttribute( "path" ) ).replaceAll( "/+", "/" );
			// Each resource, nested or not, is added flat to the service with its full path, not
			// under its parent.
			RestResource resource = service.addResource( path );
			for( Element method : children( element, "method" ) )
				resource.addMethod( method.getAttribute( "name" ) );
			addResources( service, element, path );
		}
	}

	/**
	 * Returns the direct element children with that local name, from any namespace, in document
	 * order; text and comments are skipped.
	 */
	private static List<Element> children( Element parent, String localName )
	{
		List<Element> children = new ArrayList<>();
		for( Node node = parent.getFirstChild(); node != null; node = node.getNextSibling() )
			if( node instanceof Element && localName.equals( node.getLocalName() ) )
				children.add( ( Element )node );
		return children;
	}
}
