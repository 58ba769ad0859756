package com.torrerio.chart;

/**
 * Thin JNI bridge; every handle passed must be a live relationship handle.
 */
class AssociationS100Native {
    //region 【关系参与角色属性】
    /**
     * 获取关系中的角色参与者1的代码。
     *
     * @param featureRelationshipHandle 关系对象（FeatureRelationship）对应的句柄
     * @return 关系中的角色参与者1的代码
     */
    public static native String jni_GetRoleA(long featureRelationshipHandle);

    /**
     * 获取关系中的角色参与者2的代码。
     *
     * @param featureRelationshipHandle 关系对象（FeatureRelationship）对应的句柄
     * @return 关系中的角色参与者2的代码
     */
    public static native String jni_GetRoleB(long featureRelationshipHandle);
    //endregion
}
