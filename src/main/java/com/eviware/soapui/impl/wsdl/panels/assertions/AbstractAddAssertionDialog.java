/*
 * Modal Add Assertion dialog for one assertable. The subclass supplies the facade, which the
 * browser component displays. The dialog is laid out and centred on screen at construction and
 * disposed on close or release.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.model.testsuite.Assertable;

import java.awt.Frame;

import javax.swing.JDialog;

public abstract class AbstractAddAssertionDialog extends JDialog
{
	private final Assertable assertable;
	private final AssertionsBrowserComponent browserComponent;

	protected AbstractAddAssertionDialog( Assertable assertable )
	{
		super( ( Frame )null, "Add Assertion", true );
		this.assertable = assertable;
		// buildFacade runs inside this superclass constructor, so subclass fields are not yet set.
		// getAssertable already works here. The result must be an AbstractAssertionsFacade, or the
		// cast throws ClassCastException.
		browserComponent = new AssertionsBrowserComponent( ( AbstractAssertionsFacade )buildFacade() );
		add( browserComponent );
		setDefaultCloseOperation( DISPOSE_ON_CLOSE );
		pack();
		setLocationRelativeTo( null );
	}

	protected abstract Object buildFacade();

	public Assertable getAssertable()
	{
		return assertable;
	}

	public AssertionsBrowserComponent getBrowserComponent()
	{
		return browserComponent;
	}

	public void release()
	{
		dispose();
	}
}
