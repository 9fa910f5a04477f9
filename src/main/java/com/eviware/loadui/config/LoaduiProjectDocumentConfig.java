/*
 * Represents a project document, an XML document whose one root element holds a ProjectItemConfig,
 * and provides ways to create or read one. The type field names this document's schema type. Each
 * static method of the nested Factory hands that type to the thread's context type loader, which
 * either builds an empty document or parses XML from a string, file, URL, stream, reader, DOM node
 * or XMLInputStream, and the result is cast back to this interface. Callers then reach the root
 * through getLoaduiProject, setLoaduiProject or addNewLoaduiProject.
 */
package com.eviware.loadui.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 *
 * A document containing one loaduiProject element.
 */
public interface LoaduiProjectDocumentConfig extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialized, by loading the schema type system
	 * through this interface's own class loader and looking up a handle within it. Every Factory
	 * method passes this value so the loader knows which kind of document to build or expect.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			LoaduiProjectDocumentConfig.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s1BADE148BABF512C2E729DD94DB36385").resolveHandle(
			"loaduiproject96d8doctype");

	/**
	 * Gets the "loaduiProject" element
	 */
	ProjectItemConfig getLoaduiProject();

	/**
	 * Sets the "loaduiProject" element
	 */
	void setLoaduiProject(ProjectItemConfig loaduiProject);

	/**
	 * Appends and returns a new empty "loaduiProject" element
	 */
	ProjectItemConfig addNewLoaduiProject();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * The returned document starts empty, so the root is added with addNewLoaduiProject or
		 * setLoaduiProject. Null options mean the loader's defaults.
		 */
		public static LoaduiProjectDocumentConfig newInstance() {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as the no-argument form, with the given options applied when the document is
		 * created.
		 */
		public static LoaduiProjectDocumentConfig newInstance(XmlOptions options) {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static LoaduiProjectDocumentConfig parse(String xmlAsString) throws XmlException {
			// The string holds the XML text itself, not a path, and parse failures surface as
			// XmlException.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static LoaduiProjectDocumentConfig parse(File file) throws XmlException, IOException {
			// Reading failures surface as IOException and XML problems as XmlException, so callers
			// must handle both.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(File file, XmlOptions options) throws XmlException, IOException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static LoaduiProjectDocumentConfig parse(URL u) throws XmlException, IOException {
			// The loader fetches the URL's content, and the same two exceptions apply as for a
			// file.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static LoaduiProjectDocumentConfig parse(InputStream is) throws XmlException, IOException {
			// Bytes are read from the stream, so the character encoding is taken from the XML
			// itself.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static LoaduiProjectDocumentConfig parse(Reader r) throws XmlException, IOException {
			// Characters come already decoded from the reader, so an encoding named in the XML
			// declaration does not change how the text is read.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static LoaduiProjectDocumentConfig parse(XMLStreamReader sr) throws XmlException {
			// Builds the document from a StAX reader; only XmlException is declared here.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static LoaduiProjectDocumentConfig parse(Node node) throws XmlException {
			// Builds the document from an existing DOM node rather than from text.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(Node node, XmlOptions options) throws XmlException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static LoaduiProjectDocumentConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			// Takes the XMLBeans XMLInputStream, which adds XMLStreamException to the declared
			// failures.
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static LoaduiProjectDocumentConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (LoaduiProjectDocumentConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Instead of building a document, returns a stream wrapping the given one that checks
			// its events against this document's type as they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so that Factory, a final class of static methods only, cannot be instantiated.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
