/*
 * Stand-in for the native engine's S-100 information and feature associations: their two roles.
 */
package com.torrerio.wrapj;

import java.util.List;

public final class AssociationS100Native {

    private AssociationS100Native() {
    }

    private static String role(long handle, int index) {
        List<String> roles = ((S100Catalogue.Association) Handles.get(handle)).roles;
        return index < roles.size() ? roles.get(index) : null;
    }

    public static String jni_GetRoleA(long handle) {
        return role(handle, 0);
    }

    public static String jni_GetRoleB(long handle) {
        return role(handle, 1);
    }
}
