/*
 * Holds a native chart environment through a handle and forwards every setting to
 * ChartEnvironmentNative: the S57 object, attribute, agency and specification file paths, the list
 * of display styles, and the per-style point, line and area lookup files and colour tables. The
 * constructor creates the native object. Every accessor first checks that the handle is non-zero
 * and throws IllegalStateException if it is not. dispose deletes the native object and zeroes the
 * handle, so calls must come between construction and dispose. Nothing is cached on the Java side,
 * so each getter reads the current native value.
 */
package com.torrerio.chart;

/**
 * <p>S57 环境类。
 * <p>该类主要用于管理和设置 S57 环境，比如进行对 S57 对象文件和属性文件路径设置，设置海图单元所使用的颜色表、点线面图式等。
 */
public class ChartEnvironment extends InternalHandleDisposable  {

    /**
     * Each construction creates a fresh native environment, and its handle stays non-zero until
     * dispose.
     */
    public ChartEnvironment() {
        super();
        // The handle must be set here before any accessor runs, since each accessor treats a zero
        // handle as a disposed object.
        setHandle(ChartEnvironmentNative.jni_New(), true);
    }

    /**
     * 释放当前海图单元环境所使用的资源。
     *
     */
    @Override
    public void dispose() {
        // An instance reported as not disposable rejects dispose with
        // UnsupportedOperationException and keeps its handle, so its native object is not deleted
        // here.
        if (!getIsDisposable()) {
            String info = InternalResource.loadString("dispose()", "Handle_UndisposableObject",
                    "conversion_resources");
            throw new UnsupportedOperationException(info);
        }
        // Checking for zero makes a repeated dispose a no-op instead of passing an already deleted
        // handle to jni_Delete.
        if (getHandle() != 0) {
            ChartEnvironmentNative.jni_Delete(getHandle());
            // Resetting the handle to zero is what makes every later getter or setter throw
            // IllegalStateException instead of making a native call with the deleted handle.
            setHandle(0);
        }
    }

    /**
     * 返回 S57 标准的对象要素文件的路径。
     *
     * @return S57 标准的对象要素文件的路径。
     */
    public String getS57ObjectFile() {
        String info;
        // Every accessor repeats this guard: a zero handle means the object was disposed. The
        // message is looked up in the conversion_resources table by the method name and the
        // Handle_ObjectHasBeenDisposed key.
        if (getHandle() == 0) {
            info = InternalResource.loadString("getS57ObjectFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }

        // The path is read from the native object on every call, so it reflects the latest value
        // held natively.
        return ChartEnvironmentNative.jni_GetS57ObjectFile(getHandle());
    }

    /**
     * 设置 S57 标准的对象要素文件的路径。
     *
     * @param value S57 标准的对象要素文件的路径。
     */
    public void setS57ObjectFile(String value) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setS57ObjectFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // The value goes to native code unchecked, because Java does not reject null or empty
        // paths.
        ChartEnvironmentNative.jni_SetS57ObjectFile(getHandle(), value);

    }

    /**
     * 返回 S57 标准的属性要素文件的路径。
     *
     * @return S57 标准的属性要素文件的路径。
     */
    public String getS57AttributeFile() {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getS57AttributeFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // Like the object file path, this is read from native state each time.
        return ChartEnvironmentNative.jni_GetS57AttributeFile(getHandle());
    }

    /**
     * 设置 S57 标准的属性要素文件的路径。
     *
     * @param value S57 标准的属性要素文件的路径。
     */
    public void setS57AttributeFile(String value) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setS57AttributeFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }

        // The path is stored only natively, and getS57AttributeFile reads it back through the same
        // handle.
        ChartEnvironmentNative.jni_SetS57AttributeFile(getHandle(), value);

    }

    /**
     * 返回机构的要素文件路径。
     *
     * @return 机构的要素文件路径。
     */
    public String getAgencyFile() {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getAgencyFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        return ChartEnvironmentNative.jni_GetAgencyFile(getHandle());
    }

    /**
     * 设置机构的要素文件路径。
     *
     * @param value 机构的要素文件路径。
     */
    public void setAgencyFile(String value) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setAgencyFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }

        // Unlike the lookup and colour table setters below, this setter returns no success flag.
        ChartEnvironmentNative.jni_SetAgencyFile(getHandle(), value);

    }

    /**
     * 返回 S57 规范的不含汇编方式的要素文件路径。
     *
     * @return S57 规范的不含汇编方式的要素文件路径。
     */
    public String getS57SpecsObjectFile() {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getS57SpecsObjectFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }

        return ChartEnvironmentNative.jni_GetS57SpecsObjectFile(getHandle());
    }

    /**
     * 设置 S57 规范的不含汇编方式的要素文件路径。
     *
     * @param value S57 规范的不含汇编方式的要素文件路径。
     */
    public void setS57SpecsObjectFile(String value) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setS57SpecsObjectFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }

        ChartEnvironmentNative.jni_SetS57SpecsObjectFile(getHandle(), value);
    }

    /**
     * 返回包含要素汇编方式的 S57 规范要素文件路径。
     *
     * @return 包含要素汇编方式的 S57 规范要素文件路径。
     */
    public String getS57SpecsInfoFile() {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getS57SpecsInfoFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        return ChartEnvironmentNative.jni_GetS57SpecsInfoFile(getHandle());

    }

    /**
     * 设置包含要素汇编方式的 S57 规范要素文件路径。
     *
     * @param value 包含要素汇编方式的 S57 规范要素文件路径。
     */
    public void setS57SpecsInfoFile(String value) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setS57SpecsInfoFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        ChartEnvironmentNative.jni_SetS57SpecsInfoFile(getHandle(), value);
    }


    /**
     * 返回当前可用的显示模式名。
     *
     * @return 当前可用的显示模式名数组。
     */
    public String[] getDisplayStyleNames() {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getDisplayStyleNames()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // The array comes straight from native code. Its entries are the style names used by the
        // per-style methods below.
        return ChartEnvironmentNative.jni_GetDisplayStyleNames(getHandle());
    }

    /**
     * <p>添加一个新的 S57 显示风格。
     * <p>S57 中有一些专用的显示风格，诸如英标、美标、罗马标等；有时还需要一些自定义的显示风格，此时，可以使用该方法向 S57 环境中添加新的显示风格。
     *
     * @param newDisplayStyleName S57 显示风格名称。
     * @param displayStyleType    空间对象显示风格类型。
     * @return 如果添加成功，则返回 True；否则返回 False。
     */
    public boolean addNewDisplayStyle(String newDisplayStyleName, ChartDisplayStyleType displayStyleType) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("addNewDisplayStyle()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // displayStyleType is converted to its integer value before the native call, so a null
        // type throws NullPointerException here. Success or failure comes back as the native
        // boolean.
        return ChartEnvironmentNative.jni_AddNewDisplayStyle(getHandle(), newDisplayStyleName, displayStyleType.value());
    }

    /**
     * 删除一个 S57 显示风格。
     *
     * @param displayStyleName S57 显示风格名称。
     * @return 如果删除成功，则返回 True；否则返回 False。
     */
    public boolean removeDisplayStyle(String displayStyleName) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("removeDisplayStyle()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // Removal is by name only, and the boolean from native code is returned unchanged.
        return ChartEnvironmentNative.jni_RemoveDisplayStyle(getHandle(), displayStyleName);
    }

    /**
     * 返回指定 S57 显示风格对应的点查找表文件路径。这些查找表约束了 S57 中定义的点要素按照某种绘制规则来绘制等。
     *
     * @param displayStyleName S57 显示风格名称。
     * @param isSimplified     是否为简化点符号模式。
     * @return S57 显示风格对应的点查找表文件路径。
     */
    public String getPointLookupFile(String displayStyleName, boolean isSimplified) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getPointLookupFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // isSimplified selects between two point lookup files kept for the same style, so each
        // style has one file per flag value.
        return ChartEnvironmentNative.jni_GetPointLookupFile(getHandle(), displayStyleName, isSimplified);
    }

    /**
     * 设置指定 S57 显示风格对应的点查找表文件路径。这些查找表约束了 S57 中定义的点要素按照某种绘制规则来绘制等。
     *
     * @param value            S57 显示风格对应的点查找表文件路径。
     * @param displayStyleName S57 显示风格名称。
     * @param isSimplified     是否为简化点符号模式。
     * @return 如果设置成功，则返回 True；否则返回 False。
     */
    public boolean setPointLookupFile(String value, String displayStyleName, boolean isSimplified) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setPointLookupFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // The new path, the style and the simplified flag reach native code in that order. A false
        // result means the native side did not accept the setting.
        return ChartEnvironmentNative.jni_SetPointLookupFile(getHandle(), value, displayStyleName, isSimplified);
    }

    /**
     * 返回指定 S57 显示风格对应的线查找表文件路径。这些查找表约束了 S57 中定义的线要素按照某种绘制规则来绘制等。
     *
     * @param displayStyleName S57 显示风格名称。
     * @return S57 显示风格对应的线查找表文件路径。
     */
    public String getLineLookupFile(String displayStyleName) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getLineLookupFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // Line lookup has no mode flag, so there is a single file per style.
        return ChartEnvironmentNative.jni_GetLineLookupFile(getHandle(), displayStyleName);
    }

    /**
     * 设置指定 S57 显示风格对应的线查找表文件路径。这些查找表约束了 S57 中定义的线要素按照某种绘制规则来绘制等。
     *
     * @param value            S57 显示风格对应的线查找表文件路径。
     * @param displayStyleName S57 显示风格名称。
     * @return 如果设置成功，则返回 True；否则返回 False。
     */
    public boolean setLineLookupFile(String value, String displayStyleName) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setLineLookupFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        return ChartEnvironmentNative.jni_SetLineLookupFile(getHandle(), value, displayStyleName);

    }

    /**
     * 返回指定 S57 显示风格对应的面查找表文件路径。这些查找表约束了 S57 中定义的面要素按照某种绘制规则来绘制等。
     *
     * @param displayStyleName S57 显示风格名称。
     * @param isSymbolized     是否显示为面符号模式。
     * @return S57 显示风格对应的面查找表文件路径。
     */
    public String getAreaLookupFile(String displayStyleName, boolean isSymbolized) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getAreaLookupFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }

        // isSymbolized picks one of two area lookup files per style, in the same way isSimplified
        // does for points.
        return ChartEnvironmentNative.jni_GetAreaLookupFile(getHandle(), displayStyleName, isSymbolized);

    }

    /**
     * 设置指定 S57 显示风格对应的面查找表文件路径。这些查找表约束了 S57 中定义的面要素按照某种绘制规则来绘制等。
     *
     * @param value            S57 显示风格对应的面查找表文件路径。
     * @param displayStyleName S57 显示风格名称。
     * @param isSymbolized     是否显示为面符号模式。
     * @return 如果设置成功，则返回 True；否则返回 False。
     */
    public boolean setAreaLookupFile(String value, String displayStyleName, boolean isSymbolized) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setAreaLookupFile()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        return ChartEnvironmentNative.jni_SetAreaLookupFile(getHandle(), value, displayStyleName, isSymbolized);
    }

    /**
     * 返回指定显示风格和指定颜色模式对应的颜色表文件路径。
     *
     * @param displayStyleName S57 显示风格名称。
     * @param colourMode       海图颜色模式。
     * @return 颜色表文件路径。
     */
    public String getColourTable(String displayStyleName, ColourModeChart colourMode) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("getColourTable()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // The colour mode is passed as its integer value, so a style has one colour table per
        // mode. For example, NIGHT sends 2, and a null mode throws NullPointerException.
        return ChartEnvironmentNative.jni_GetColourTable(getHandle(), displayStyleName, colourMode.value());
    }

    /**
     * 设置指定显示风格和指定颜色模式对应的颜色表文件路径。
     *
     * @param value            颜色表文件路径。
     * @param displayStyleName S57 显示风格名称。
     * @param colourMode       海图颜色模式。
     * @return 如果设置成功，则返回 True；否则返回 False。
     */
    public boolean setColourTable(String value, String displayStyleName, ColourModeChart colourMode) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("setColourTable()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        return ChartEnvironmentNative.jni_SetColourTable(getHandle(), value, displayStyleName,colourMode.value());
    }

    /**
     * 返回指定名称的 S57 显示风格的类型。
     *
     * @param displayStyleName S57 显示风格名称。
     * @return S57 显示风格的类型。
     */
    public ChartDisplayStyleType getDisplayStyleType(String displayStyleName) {
        String info;
        if (getHandle() == 0) {
            info = InternalResource.loadString("ChartDisplayStyleType()", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(info);
        }
        // Native code reports the style type as an integer.
        int type = ChartEnvironmentNative.jni_GetChartDisplayStyleType(getHandle(), displayStyleName);
        // parseUGCValue maps that integer to the ChartDisplayStyleType constant with the same
        // native value. The cast is needed because parseUGCValue returns a supertype.
        return (ChartDisplayStyleType) InternalEnum.parseUGCValue(ChartDisplayStyleType.class, type);
    }
}
