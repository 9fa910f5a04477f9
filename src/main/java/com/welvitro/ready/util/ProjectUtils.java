/*
 * Helpers that build analytics parameters for a project import event from a project's size, its
 * PRO or OS status and an optional type.
 */
package com.welvitro.ready.util;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.support.StringUtils;

public class ProjectUtils {
    public static final String PROJECT_SIZE_ANALYTICS_PARAMETER = "ProjectSize";
    public static final String TYPE_ANALYTICS_PARAMETER = "Type";
    public static final String IS_PROFESSIONAL_ANALYTICS_PARAMETER = "OSorPRO";


    public static boolean isProProject(final WsdlProject project) {
        return project.getConfig().isSetUpdated();
    }


    /**
     * Returns alternating name/value pairs. With a null or empty type it gives 4 entries, e.g.
     * {ProjectSize, "4 KB", OSorPRO, "OS"}; otherwise it gives 6 entries, with Type and the type
     * placed first.
     */
    public static String[] getParamsForProjectImportEvent(WsdlProject project, String type) {
        if (StringUtils.isNullOrEmpty(type)) {
            return new String[]{PROJECT_SIZE_ANALYTICS_PARAMETER,
                    getProjectSize(project),
                    IS_PROFESSIONAL_ANALYTICS_PARAMETER,
                    getProOrOS(project)};
        } else {
            return new String[]{TYPE_ANALYTICS_PARAMETER,
                    type,
                    PROJECT_SIZE_ANALYTICS_PARAMETER,
                    getProjectSize(project),
                    IS_PROFESSIONAL_ANALYTICS_PARAMETER,
                    getProOrOS(project)};
        }
    }

    private static String getProjectSize(WsdlProject project) {
        // Integer division rounds down, so 5000 bytes gives "4 KB" and anything under 1024 bytes
        // gives "0 KB".
        return Long.toString(project.getSize() / 1024) + " KB";
    }

    private static String getProOrOS(WsdlProject project) {
        return isProProject(project) ? "PRO" : "OS";
    }
}
