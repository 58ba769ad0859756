/*
 * Stand-in for the native engine's attribute record: a property map with Code, Acronym, Name,
 * LocalName, Definition, References, Remarks, Type (AttributeTypeChart value), SubSet, Format,
 * Indication, Condition and AttributeExpectedInputs (a list of expected-input property maps); and,
 * through the same natives, the S-100 simple attributes of a feature catalogue (AttributeChart
 * reads both), which the getters that an S-100 attribute reaches serve first.
 */
package com.torrerio.wrapj;

import java.util.ArrayList;
import java.util.List;

public final class AttributeS57Native {

    private AttributeS57Native() {
    }

    // The S-57 catalogue attributes; the getters below read any attribute record.

    /** Fills a record with the fields of a catalogue attribute and its expected inputs. */
    static void fill(PropertyMap record, S57Catalogue.Attribute attribute) {
        record.put("Code", attribute.code());
        record.put("Acronym", attribute.acronym());
        record.put("Name", attribute.name());
        record.put("LocalName", attribute.localName());
        record.put("Definition", attribute.definition());
        record.put("References", attribute.references());
        record.put("Remarks", attribute.remarks());
        record.put("Type", attribute.type());
        record.put("SubSet", attribute.subset());
        record.put("Format", attribute.format());
        record.put("Indication", attribute.indication());
        record.put("Condition", attribute.condition());
        List<PropertyMap> inputs = new ArrayList<>();
        for (S57Catalogue.ExpectedInput input : attribute.expectedInputs()) {
            PropertyMap values = new PropertyMap();
            values.put("ID", input.id());
            values.put("Meaning", input.meaning());
            values.put("Definition", input.definition());
            values.put("References", input.references());
            inputs.add(values);
        }
        record.put("AttributeExpectedInputs", inputs);
    }

    /** A fresh record handle per attribute. */
    static long[] records(List<S57Catalogue.Attribute> attributes) {
        long[] handles = new long[attributes.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = PropertyMap.create();
            fill(PropertyMap.of(handles[i]), attributes.get(i));
        }
        return handles;
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    private static S100Catalogue.SimpleAttribute s100(long handle) {
        Object record = Handles.get(handle);
        return record instanceof S100Catalogue.SimpleAttribute ? (S100Catalogue.SimpleAttribute) record : null;
    }

    /** An S-100 attribute's acronym is its alias. */
    public static String jni_GetAcronym(long handle) {
        if (s100(handle) != null) {
            return s100(handle).alias();
        }
        return PropertyMap.of(handle).string("Acronym");
    }

    public static String jni_GetLocalName(long handle) {
        return PropertyMap.of(handle).string("LocalName");
    }

    public static String jni_GetName(long handle) {
        if (s100(handle) != null) {
            return s100(handle).name;
        }
        return PropertyMap.of(handle).string("Name");
    }

    public static String jni_GetDefinition(long handle) {
        if (s100(handle) != null) {
            return s100(handle).definition;
        }
        return PropertyMap.of(handle).string("Definition");
    }

    public static String jni_GetReferences(long handle) {
        return PropertyMap.of(handle).string("References");
    }

    public static String jni_GetRemarks(long handle) {
        return PropertyMap.of(handle).string("Remarks");
    }

    public static String jni_GetFormat(long handle) {
        return PropertyMap.of(handle).string("Format");
    }

    public static int jni_GetCode(long handle) {
        return PropertyMap.of(handle).integer("Code");
    }

    public static String jni_GetSubSet(long handle) {
        return PropertyMap.of(handle).string("SubSet");
    }

    /** For an S-100 attribute, the AttributeTypeChart value of its value type. */
    public static int jni_GetType(long handle) {
        if (s100(handle) != null) {
            return s100(handle).typeValue();
        }
        return PropertyMap.of(handle).integer("Type");
    }

    /** A fresh handle per expected input of the record; Java deletes each one. */
    @SuppressWarnings("unchecked")
    public static long[] jni_GetAttributeExpectedInputs(long handle) {
        if (s100(handle) != null) {
            return Handles.putAll(s100(handle).listedValues);
        }
        List<PropertyMap> inputs = (List<PropertyMap>) PropertyMap.of(handle).get("AttributeExpectedInputs");
        List<PropertyMap> copies = new ArrayList<>();
        if (inputs != null) {
            for (PropertyMap input : inputs) {
                copies.add(new PropertyMap(input));
            }
        }
        return Handles.putAll(copies);
    }

    public static String jni_GetIndication(long handle) {
        return PropertyMap.of(handle).string("Indication");
    }

    public static String jni_GetCondition(long handle) {
        return PropertyMap.of(handle).string("Condition");
    }
}
