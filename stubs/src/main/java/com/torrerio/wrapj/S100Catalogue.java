/*
 * Stand-in: the native engine's parsed S-100 feature catalogue (S-100 Part 5 XML, read with the
 * JDK's DOM parser by element local names), shared by the catalogue natives and the engine parts
 * that look feature types, information types and attributes up.
 */
package com.torrerio.wrapj;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class S100Catalogue {
    /** ChartDataType.S101: the one product with a built-in catalogue. */
    public static final int S101 = 3;
    private static final String S101_RESOURCE = "s101-feature-catalogue.xml";
    private static final Map<Integer, S100Catalogue> BUILT_IN = new HashMap<>();

    public final List<InfoType> featureTypes;
    public final List<InfoType> informationTypes;
    public final List<SimpleAttribute> simpleAttributes;
    public final List<ComplexAttribute> complexAttributes;
    public final List<Association> informationAssociations;
    public final List<Association> featureAssociations;
    public final List<Item> roles;

    /** What every catalogue item has: name, definition, code, aliases, remarks, abstract, super type. */
    public static class Item {
        public final String name;
        public final String definition;
        public final String code;
        public final List<String> aliases;
        public final String remarks;
        public final boolean isAbstract;
        public final String superType;

        Item(Element element) {
            name = text(element, "name");
            definition = text(element, "definition");
            code = text(element, "code");
            List<String> names = new ArrayList<>();
            for (Element alias : children(element, "alias")) {
                names.add(alias.getTextContent().trim());
            }
            aliases = Collections.unmodifiableList(names);
            remarks = text(element, "remarks");
            isAbstract = "true".equals(element.getAttribute("isAbstract"));
            String superCode = text(element, "superType");
            superType = superCode != null ? superCode : ref(element, "superType");
        }

        /** The first alias (an S-100 catalogue keeps the S-57 acronym there), or null. */
        public String alias() {
            return aliases.isEmpty() ? null : aliases.get(0);
        }
    }

    /** A feature or information type with its bindings and permitted primitives. */
    public static final class InfoType extends Item {
        public final List<Binding> attributeBindings;
        public final List<Binding> informationBindings;
        public final List<Binding> featureBindings;
        /** point, pointSet, curve, surface, ... ; empty for information types. */
        public final List<String> primitives;
        /** Geographic, Meta, Cartographic, ... ; null for information types. */
        public final String featureUseType;

        InfoType(Element element) {
            super(element);
            attributeBindings = bindings(element, "attributeBinding", "attribute");
            informationBindings = bindings(element, "informationBinding", "informationType");
            featureBindings = bindings(element, "featureBinding", "featureType");
            List<String> names = new ArrayList<>();
            for (Element primitive : children(element, "permittedPrimitives")) {
                names.add(primitive.getTextContent().trim());
            }
            primitives = Collections.unmodifiableList(names);
            featureUseType = text(element, "featureUseType");
        }

        /** The attribute binding of an attribute code, or null. */
        public Binding attributeBinding(String attribute) {
            for (Binding binding : attributeBindings) {
                if (attribute.equals(binding.target)) {
                    return binding;
                }
            }
            return null;
        }
    }

    /**
     * An attribute, information or feature binding: multiplicity, the code it binds (attribute,
     * information type or feature type), and for the last two the association and role codes.
     */
    public static final class Binding {
        /** Multiplicity bounds as written; null when absent (an infinite upper bound has none). */
        public final String lower;
        public final String upper;
        public final boolean infinite;
        public final String target;
        public final String association;
        public final String role;
        public final List<String> permittedValues;

        Binding(Element element, String targetName) {
            Element multiplicity = child(element, "multiplicity");
            lower = multiplicity == null ? null : text(multiplicity, "lower");
            Element upperBound = multiplicity == null ? null : child(multiplicity, "upper");
            upper = multiplicity == null ? null : text(multiplicity, "upper");
            infinite = upperBound != null && "true".equals(upperBound.getAttribute("infinite"));
            target = ref(element, targetName);
            association = ref(element, "association");
            role = ref(element, "role");
            List<String> values = new ArrayList<>();
            Element permitted = child(element, "permittedValues");
            if (permitted != null) {
                for (Element value : children(permitted, "value")) {
                    values.add(value.getTextContent().trim());
                }
            }
            permittedValues = Collections.unmodifiableList(values);
        }

        /** The lower multiplicity as a number; 0 when absent. */
        public int lowerCount() {
            return lower == null ? 0 : Integer.parseInt(lower);
        }
    }

    /** A simple attribute: its S-100 value type, listed values and constraints. */
    public static final class SimpleAttribute extends Item {
        /** boolean, enumeration, integer, real, text, date, time, dateTime, URI, S100_CodeList, ... */
        public final String valueType;
        public final List<ListedValue> listedValues;
        /** Constraints as written; null when absent. */
        public final String stringLength;
        public final String textPattern;
        public final String lowerBound;
        public final String upperBound;
        public final String closure;
        public final String precision;

        SimpleAttribute(Element element) {
            super(element);
            valueType = text(element, "valueType");
            List<ListedValue> values = new ArrayList<>();
            Element listed = child(element, "listedValues");
            if (listed != null) {
                for (Element value : children(listed, "listedValue")) {
                    values.add(new ListedValue(value));
                }
            }
            listedValues = Collections.unmodifiableList(values);
            Element constraints = child(element, "constraints");
            Element range = constraints == null ? null : child(constraints, "range");
            stringLength = constraints == null ? null : text(constraints, "stringLength");
            textPattern = constraints == null ? null : text(constraints, "textPattern");
            precision = constraints == null ? null : text(constraints, "precision");
            lowerBound = range == null ? null : text(range, "lowerBound");
            upperBound = range == null ? null : text(range, "upperBound");
            closure = range == null ? null : text(range, "closure");
        }

        /**
         * The value type as an AttributeTypeChart value: enumeration and code lists ENUMERATED (1),
         * real FLOAT (3), integer INTEGER (4), coded values (boolean, dates, times) CODEDSTRING (5),
         * text and URIs FREETEXT (6), anything else NONE (0).
         */
        public int typeValue() {
            switch (valueType == null ? "" : valueType) {
            case "enumeration":
            case "S100_CodeList":
                return 1;
            case "real":
                return 3;
            case "integer":
                return 4;
            case "boolean":
            case "date":
            case "time":
            case "dateTime":
            case "S100_TruncatedDate":
                return 5;
            case "text":
            case "URI":
            case "URL":
            case "URN":
                return 6;
            default:
                return 0;
            }
        }

        /** The listed value of a code, or null. */
        public ListedValue listedValue(int code) {
            for (ListedValue value : listedValues) {
                if (value.code == code) {
                    return value;
                }
            }
            return null;
        }
    }

    /** One listed value of an enumeration: label, definition and numeric code. */
    public static final class ListedValue {
        public final String label;
        public final String definition;
        public final int code;
        /** The source identifier of its definition reference, or null. */
        public final String reference;

        ListedValue(Element element) {
            label = text(element, "label");
            definition = text(element, "definition");
            String number = text(element, "code");
            code = number == null ? 0 : Integer.parseInt(number);
            Element source = child(element, "definitionReference");
            reference = source == null ? null : text(source, "sourceIdentifier");
        }
    }

    /** A complex attribute and its sub-attribute bindings. */
    public static final class ComplexAttribute extends Item {
        public final List<Binding> subAttributeBindings;

        ComplexAttribute(Element element) {
            super(element);
            subAttributeBindings = bindings(element, "subAttributeBinding", "attribute");
        }
    }

    /** An information or feature association and the codes of its roles, in order. */
    public static final class Association extends Item {
        public final List<String> roles;

        Association(Element element) {
            super(element);
            List<String> codes = new ArrayList<>();
            for (Element role : children(element, "role")) {
                codes.add(role.getAttribute("ref"));
            }
            roles = Collections.unmodifiableList(codes);
        }
    }

    private S100Catalogue(Document document) {
        Element root = document.getDocumentElement();
        featureTypes = items(root, "S100_FC_FeatureType", InfoType::new);
        informationTypes = items(root, "S100_FC_InformationType", InfoType::new);
        simpleAttributes = items(root, "S100_FC_SimpleAttribute", SimpleAttribute::new);
        complexAttributes = items(root, "S100_FC_ComplexAttribute", ComplexAttribute::new);
        informationAssociations = items(root, "S100_FC_InformationAssociation", Association::new);
        featureAssociations = items(root, "S100_FC_FeatureAssociation", Association::new);
        roles = items(root, "S100_FC_Role", Item::new);
    }

    /** Reads a catalogue file; null when it can't be read or parsed. */
    public static S100Catalogue read(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new S100Catalogue(builder().parse(new java.io.File(path)));
        } catch (Exception e) {
            return null;
        }
    }

    /** The engine's built-in catalogue of a ChartDataType value: the placeholder S-101 one, else null. */
    public static synchronized S100Catalogue builtIn(int chartDataType) {
        if (chartDataType != S101) {
            return null;
        }
        return BUILT_IN.computeIfAbsent(chartDataType, type -> {
            try (InputStream in = S100Catalogue.class.getResourceAsStream(S101_RESOURCE)) {
                return new S100Catalogue(builder().parse(in));
            } catch (Exception e) {
                throw new IllegalStateException("built-in S-101 feature catalogue", e);
            }
        });
    }

    /** The catalogue behind a catalogue handle, or null. */
    public static S100Catalogue of(long handle) {
        Object catalogue = Handles.get(handle);
        return catalogue instanceof S100Catalogue ? (S100Catalogue) catalogue : null;
    }

    public InfoType featureType(String code) {
        return find(featureTypes, code);
    }

    public InfoType informationType(String code) {
        return find(informationTypes, code);
    }

    public boolean isInformationType(String code) {
        return informationType(code) != null;
    }

    private static <T extends Item> T find(List<T> items, String code) {
        for (T item : items) {
            if (item.code != null && item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }

    private static javax.xml.parsers.DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    private static <T> List<T> items(Element root, String localName, java.util.function.Function<Element, T> make) {
        List<T> items = new ArrayList<>();
        NodeList nodes = root.getElementsByTagNameNS("*", localName);
        for (int i = 0; i < nodes.getLength(); i++) {
            items.add(make.apply((Element) nodes.item(i)));
        }
        return Collections.unmodifiableList(items);
    }

    private static List<Binding> bindings(Element element, String localName, String targetName) {
        List<Binding> bindings = new ArrayList<>();
        for (Element binding : children(element, localName)) {
            bindings.add(new Binding(binding, targetName));
        }
        return Collections.unmodifiableList(bindings);
    }

    /** The direct child elements of a local name. */
    static List<Element> children(Element element, String localName) {
        List<Element> found = new ArrayList<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName())) {
                found.add((Element) node);
            }
        }
        return found;
    }

    static Element child(Element element, String localName) {
        List<Element> found = children(element, localName);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The trimmed text of the first direct child of a local name; null when absent or blank. */
    static String text(Element element, String localName) {
        Element found = child(element, localName);
        String text = found == null ? "" : found.getTextContent().trim();
        return text.isEmpty() ? null : text;
    }

    /** The ref attribute of the first direct child of a local name, or null. */
    static String ref(Element element, String localName) {
        Element found = child(element, localName);
        return found == null || found.getAttribute("ref").isEmpty() ? null : found.getAttribute("ref");
    }
}
