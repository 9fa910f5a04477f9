/*
 * Represents a workspace document, an XML document whose one root element holds a
 * WorkspaceItemConfig, and offers ways to create or load one. The type field holds the workspace
 * document's schema type. Each static method of the nested Factory gives that type, with or
 * without XmlOptions, to the thread's context type loader, which either creates an empty document
 * or parses one from a string, file, URL, input stream, reader, StAX reader, DOM node or
 * XMLInputStream, and the result is cast to this interface. Once a document exists, its root is
 * reached through getLoaduiWorkspace, setLoaduiWorkspace or addNewLoaduiWorkspace.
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
 * A document containing one loaduiWorkspace element.
 */
public interface LoaduiWorkspaceDocumentConfig extends XmlObject {
	/**
	 * Computed during the interface's first initialization by loading the schema type system
	 * through this interface's class loader and resolving the handle inside it. The Factory
	 * methods resolve their loader through the thread context instead, but all of them pass this
	 * value as the expected document type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			LoaduiWorkspaceDocumentConfig.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s1BADE148BABF512C2E729DD94DB36385").resolveHandle(
			"loaduiworkspace2c1cdoctype");

	/**
	 * Gets the "loaduiWorkspace" element
	 */
	WorkspaceItemConfig getLoaduiWorkspace();

	/**
	 * Sets the "loaduiWorkspace" element
	 */
	void setLoaduiWorkspace(WorkspaceItemConfig loaduiWorkspace);

	/**
	 * Appends and returns a new empty "loaduiWorkspace" element
	 */
	WorkspaceItemConfig addNewLoaduiWorkspace();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Returns a workspace document with nothing in it; add the root through
		 * addNewLoaduiWorkspace or setLoaduiWorkspace before reading it. Null options select the
		 * loader's defaults.
		 */
		public static LoaduiWorkspaceDocumentConfig newInstance() {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Behaves like the no-argument form, applying the given options to the new document.
		 */
		public static LoaduiWorkspaceDocumentConfig newInstance(XmlOptions options) {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static LoaduiWorkspaceDocumentConfig parse(String xmlAsString) throws XmlException {
			// Expects the XML markup itself, not a path; parse problems are thrown as
			// XmlException.
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static LoaduiWorkspaceDocumentConfig parse(File file) throws XmlException, IOException {
			// A file that cannot be read raises IOException, while invalid XML raises
			// XmlException.
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(File file, XmlOptions options) throws XmlException,
				IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Reads the document from the URL's content; the exceptions match those of the file form.
		 */
		public static LoaduiWorkspaceDocumentConfig parse(URL u) throws XmlException, IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * The stream gives bytes, so the parser takes the encoding from the XML itself.
		 */
		public static LoaduiWorkspaceDocumentConfig parse(InputStream is) throws XmlException, IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Text arrives already decoded by the reader, so the XML declaration's encoding plays no
		 * part in decoding.
		 */
		public static LoaduiWorkspaceDocumentConfig parse(Reader r) throws XmlException, IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(Reader r, XmlOptions options) throws XmlException,
				IOException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parses from a StAX stream reader, declaring only XmlException since no I/O source is
		 * opened here.
		 */
		public static LoaduiWorkspaceDocumentConfig parse(XMLStreamReader sr) throws XmlException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the document from an existing DOM node rather than from serialized text.
		 */
		public static LoaduiWorkspaceDocumentConfig parse(Node node) throws XmlException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(Node node, XmlOptions options) throws XmlException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Works on an XMLBeans XMLInputStream, so XMLStreamException is declared alongside
		 * XmlException.
		 */
		public static LoaduiWorkspaceDocumentConfig parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static LoaduiWorkspaceDocumentConfig parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (LoaduiWorkspaceDocumentConfig) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Builds no document; it wraps the given stream in one that validates each event against
		 * the workspace document type as it is read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so no Factory object can be created; its methods are all static.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
