/*
 * Adds a REST service to a project by asking for a WADL location, importing it, and optionally
 * generating a test suite for the result. GenerateService builds one dialog per action instance on
 * first use and reuses it afterwards, resetting its fields on each later call. It keeps showing
 * the dialog until an import finishes or the user cancels, reporting each failure and prompting
 * again. A path that names an existing file is turned into a file URL for the import, while the
 * text the user typed is kept as the service's WADL URL.
 */
package com.eviware.soapui.impl.wsdl.actions.project;

import com.eviware.soapui.impl.actions.AbstractCreateRESTFromWADLAction;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.rest.actions.service.GenerateRestTestSuiteAction;
import com.eviware.soapui.impl.support.definition.support.InvalidDefinitionException;
import com.eviware.soapui.impl.support.definition.support.ReadyApiXmlException;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.support.PathUtils;
import com.eviware.soapui.plugins.ActionConfiguration;
import com.eviware.soapui.support.MessageSupport;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.x.form.XFormDialog;
import com.eviware.x.form.XFormField;
import com.eviware.x.form.XFormFieldListener;
import com.eviware.x.form.support.ADialogBuilder;
import com.eviware.x.form.support.AField;
import com.eviware.x.form.support.AForm;

import java.io.File;

import javax.swing.JDialog;

@ActionConfiguration( targetType = WsdlProject.class )
public class AddWadlAction extends AbstractCreateRESTFromWADLAction<WsdlProject>
{
	private static final MessageSupport messages = MessageSupport.getMessages( AddWadlAction.class );
	private XFormDialog dialog;

	public AddWadlAction()
	{
		super( messages.get( "AddWadlAction.Title" ), messages.get( "AddWadlAction.Description" ) );
	}

	public void perform( WsdlProject project, Object param )
	{
		// No owner is passed, so a dialog built here has no parent window.
		GenerateService( project, null );
	}

	public RestService GenerateService( final WsdlProject project, final JDialog owner )
	{
		createOrUpdateDialog( owner );

		// When show() returns false the loop ends and null is returned; exceptions inside the body
		// are reported and the dialog is shown again.
		while( dialog.show() )
		{
			try
			{
				String url = dialog.getValue( Form.INITIAL_WADL ).trim();

				// A blank location does not end the action; the dialog simply reopens.
				if( !StringUtils.hasContent( url ) )
					continue;

				// The path is first resolved against the project; if the result exists on disk it
				// becomes a file: URI so importWadl always receives a URL.
				String expandedUrl = PathUtils.expandPath( url, project );
				if( new File( expandedUrl ).exists() )
					expandedUrl = new File( expandedUrl ).toURI().toURL().toString();

				RestService result = importWadl( project, expandedUrl );
				// A null import ends the action without prompting again.
				if( result == null )
					return result;

				// When expansion changed the text, for example a project-relative path, the
				// service stores the text as typed rather than the resolved URL.
				if( !url.equals( expandedUrl ) )
					result.setWadlUrl( url );

				if( dialog.getBooleanValue( Form.GENERATE_TESTSUITE ) )
					new GenerateRestTestSuiteAction().perform( result, true );

				return result;
			}
			catch( ReadyApiXmlException ex )
			{
				new InvalidDefinitionException( dialog.getValue( Form.INITIAL_WADL ).trim(), ex ).show();
			}
			catch( Exception ex )
			{
				UISupport.showErrorMessage( ex );
			}
		}

		return null;
	}

	private void createOrUpdateDialog( JDialog owner )
	{
		// The owner only takes effect on the first call; later calls reuse the existing dialog
		// with its original owner.
		if( dialog == null )
		{
			dialog = ADialogBuilder.buildDialog( Form.class, null, null, owner );
			dialog.getFormField( Form.INITIAL_WADL ).addFormFieldListener( new XFormFieldListener()
			{
				public void valueChanged( XFormField sourceField, String newValue, String oldValue )
				{
					// The test-suite checkbox is usable only while the location field holds
					// non-blank text.
					dialog.getFormField( Form.GENERATE_TESTSUITE ).setEnabled( newValue.trim().length() > 0 );
				}
			} );
		}
		else
		{
			// Clearing the location and disabling the checkbox returns a reused dialog to its
			// initial state.
			dialog.setValue( Form.INITIAL_WADL, "" );
			dialog.getFormField( Form.GENERATE_TESTSUITE ).setEnabled( false );
		}
	}

	@AForm( name = "AddWadlAction.Form.Title", description = "AddWadlAction.Form.Description", helpUrl = "/projects/ui/rest/index.html" )
	public interface Form
	{
		@AField( description = "AddWadlAction.Form.InitialWadl.Description", type = AField.AFieldType.FILE )
		final static String INITIAL_WADL = messages.get( "AddWadlAction.Form.InitialWadl.Label" );

		@AField( description = "AddWadlAction.Form.GenerateTestSuite.Description", type = AField.AFieldType.BOOLEAN, enabled = false )
		final static String GENERATE_TESTSUITE = messages.get( "AddWadlAction.Form.GenerateTestSuite.Label" );
	}

}
