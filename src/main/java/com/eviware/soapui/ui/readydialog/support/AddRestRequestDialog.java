package com.eviware.soapui.ui.readydialog.support;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.rest.RestResource;
import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.iface.Interface;

/**
 * Picks a REST method of the project, starting on its first one.
 */
public class AddRestRequestDialog extends AddTestRequestDialog {
	private final WsdlProject project;

	public AddRestRequestDialog(WsdlProject project) {
		super("Add Request", "Pick the method to request", null, project, item -> item == project
				|| item instanceof Interface || item instanceof RestResource || item instanceof RestMethod);
		this.project = project;
	}

	/**
	 * Counts the rows of the expanded tree: the root, the project, then each service and its resources.
	 */
	@Override
	protected int getLevelOfAppropriateModelItem() {
		int row = 1;
		for (RestService service : project.getInterfaces()) {
			row++;
			for (RestResource resource : service.getChildren()) {
				row++;
				if (!resource.getChildren().isEmpty()) {
					return row + 1;
				}
			}
		}
		return row;
	}
}
