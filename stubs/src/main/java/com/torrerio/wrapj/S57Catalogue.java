/*
 * Stand-in: the native engine's S-57 catalogue. It reads the CSV files that ChartEnvironment points
 * to (object classes, attributes with their expected inputs, agencies, product-spec objects, S-58
 * checks) on the first look-up that needs each file, and keeps them until a reset drops them.
 */
package com.torrerio.wrapj;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/** The parsed catalogue; every look-up reads its file where the configured path points. */
public final class S57Catalogue {

    /**
     * An object class (or product-spec object). type is the FeatureTypeChart value of Class (G 1,
     * M 2, C 3, $ 4, otherwise 0); primitives is the Primitives list as written; mandatory holds
     * the acronyms of the spec file's Mandatory column.
     */
    public record ObjectClass(int code, String acronym, String name, List<String> attributeA,
            List<String> attributeB, List<String> attributeC, int type, String primitives,
            String definition, String references, String remarks, String localName,
            List<String> mandatory) {

        /** The attribute acronyms of Attribute_A, B and C, in that order. */
        public List<String> attributes() {
            List<String> all = new ArrayList<>(attributeA);
            all.addAll(attributeB);
            all.addAll(attributeC);
            return all;
        }
    }

    /**
     * An attribute. type is the AttributeTypeChart value of Attributetype (E 1, L 2, F 3, I 4, A 5,
     * S 6, otherwise 0); subset is its Class.
     */
    public record Attribute(int code, String acronym, String name, int type, String subset,
            String localName, String definition, String references, String remarks,
            String format, String indication, String condition,
            List<ExpectedInput> expectedInputs) {
    }

    /** An expected input of an attribute, from s57expectedinput.csv beside the attribute file. */
    public record ExpectedInput(int id, String meaning, String definition, String references) {
    }

    public record Agency(int id, String token, int code, String name) {
    }

    /** A row of the S-58 check file. */
    public record Check(String checkId, String description, String level, String reference) {
    }

    private static final Table<ObjectClass> OBJECTS = new Table<>("S57ObjectFile",
            path -> objectClasses(path));
    private static final Table<ObjectClass> SPEC_OBJECTS = new Table<>("S57SpecsObjectFile",
            path -> objectClasses(path));
    private static final Table<Attribute> ATTRIBUTES = new Table<>("S57AttributeFile",
            path -> attributes(path));
    private static final Table<Agency> AGENCIES = new Table<>("AgencyFile", path -> agencies(path));
    private static final Table<Check> CHECKS = new Table<>("S57SpecsInfoFile", path -> checks(path));

    private S57Catalogue() {
    }

    public static List<ObjectClass> objectClasses() {
        return OBJECTS.rows();
    }

    /** The object class with this code, or null. */
    public static ObjectClass objectClass(int code) {
        return find(objectClasses(), o -> o.code() == code);
    }

    /** The object class with this acronym, or null. */
    public static ObjectClass objectClass(String acronym) {
        return find(objectClasses(), o -> o.acronym().equals(acronym));
    }

    public static List<ObjectClass> specObjects() {
        return SPEC_OBJECTS.rows();
    }

    public static ObjectClass specObject(int code) {
        return find(specObjects(), o -> o.code() == code);
    }

    public static ObjectClass specObject(String acronym) {
        return find(specObjects(), o -> o.acronym().equals(acronym));
    }

    public static List<Attribute> attributes() {
        return ATTRIBUTES.rows();
    }

    public static Attribute attribute(int code) {
        return find(attributes(), a -> a.code() == code);
    }

    public static Attribute attribute(String acronym) {
        return find(attributes(), a -> a.acronym().equals(acronym));
    }

    public static List<Agency> agencies() {
        return AGENCIES.rows();
    }

    /** The agency with this Code, or null. */
    public static Agency agency(int code) {
        return find(agencies(), a -> a.code() == code);
    }

    public static Agency agency(String token) {
        return find(agencies(), a -> a.token().equals(token));
    }

    public static List<Check> checks() {
        return CHECKS.rows();
    }

    public static Check check(String checkId) {
        return find(checks(), c -> c.checkId().equals(checkId));
    }

    /** Drops the object class file; the next look-up reads it again. */
    public static boolean resetObjects() {
        return OBJECTS.drop();
    }

    /** Drops the attribute file and its expected inputs. */
    public static boolean resetAttributes() {
        return ATTRIBUTES.drop();
    }

    public static boolean resetSpecObjects() {
        return SPEC_OBJECTS.drop();
    }

    public static boolean resetChecks() {
        return CHECKS.drop();
    }

    private static <T> T find(List<T> rows, java.util.function.Predicate<T> test) {
        for (T row : rows) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** One file: read on first need from the configured path, again when the path changes. */
    private static final class Table<T> {
        private final String m_pathName;
        private final Function<String, List<T>> m_reader;
        private String m_path;
        private List<T> m_rows;

        Table(String pathName, Function<String, List<T>> reader) {
            m_pathName = pathName;
            m_reader = reader;
        }

        synchronized List<T> rows() {
            String path = ChartEnvironmentNative.path(m_pathName);
            if (m_rows == null || !Objects.equals(path, m_path)) {
                m_rows = Collections.unmodifiableList(m_reader.apply(path));
                m_path = path;
            }
            return m_rows;
        }

        synchronized boolean drop() {
            m_rows = null;
            return true;
        }
    }

    private static List<ObjectClass> objectClasses(String path) {
        List<ObjectClass> rows = new ArrayList<>();
        for (Map<String, String> row : readCsv(path, false)) {
            rows.add(new ObjectClass(number(row.get("Code")), row.get("Acronym"),
                    row.get("ObjectClass"), list(row.get("Attribute_A")),
                    list(row.get("Attribute_B")), list(row.get("Attribute_C")),
                    letter("GMC$", row.get("Class")), row.get("Primitives"),
                    row.get("Definition"), row.get("References"), row.get("Remarks"),
                    row.get("LocalName"), list(row.get("Mandatory"))));
        }
        return rows;
    }

    private static List<Attribute> attributes(String path) {
        Map<Integer, List<ExpectedInput>> inputs = new HashMap<>();
        if (path != null) {
            Path beside = Path.of(path).resolveSibling("s57expectedinput.csv");
            for (Map<String, String> row : readCsv(beside.toString(), false)) {
                inputs.computeIfAbsent(number(row.get("Code")), code -> new ArrayList<>())
                        .add(new ExpectedInput(number(row.get("ID")), row.get("Meaning"),
                                row.get("Definition"), row.get("References")));
            }
        }
        List<Attribute> rows = new ArrayList<>();
        for (Map<String, String> row : readCsv(path, false)) {
            int code = number(row.get("Code"));
            rows.add(new Attribute(code, row.get("Acronym"), row.get("Attribute"),
                    letter("ELFIAS", row.get("Attributetype")), row.get("Class"),
                    row.get("LocalName"), row.get("Definition"), row.get("References"),
                    row.get("Remarks"), row.get("Format"), row.get("Indication"),
                    row.get("Condition"), List.copyOf(inputs.getOrDefault(code, List.of()))));
        }
        return rows;
    }

    private static List<Agency> agencies(String path) {
        List<Agency> rows = new ArrayList<>();
        for (Map<String, String> row : readCsv(path, true)) {
            rows.add(new Agency(number(row.get("AgencyID")), row.get("Token"),
                    number(row.get("Code")), row.get("AgencyName")));
        }
        return rows;
    }

    private static List<Check> checks(String path) {
        List<Check> rows = new ArrayList<>();
        for (Map<String, String> row : readCsv(path, false)) {
            rows.add(new Check(row.get("CheckID"), row.get("Description"), row.get("Level"),
                    row.get("Reference")));
        }
        return rows;
    }

    /** The place (from 1) of a one-letter code among the letters, or 0. */
    private static int letter(String letters, String text) {
        return text.length() == 1 ? letters.indexOf(text) + 1 : 0;
    }

    /** A number, or 0 for an empty or malformed text. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The items of a list such as "CATACH;NOBJNM;OBJNAM;". */
    private static List<String> list(String text) {
        List<String> items = new ArrayList<>();
        for (String item : text.split(";")) {
            if (!item.isBlank()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /**
     * The rows of a CSV file with a header row (which may start with #), by column name; a column
     * the file lacks reads as empty. With restInLast the last column takes the rest of the line.
     * A missing file or path gives no rows.
     */
    static List<Map<String, String>> readCsv(String path, boolean restInLast) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (path == null || !Files.isRegularFile(Path.of(path))) {
            return rows;
        }
        List<String> lines;
        try {
            lines = List.of(new String(Files.readAllBytes(Path.of(path)), StandardCharsets.UTF_8)
                    .split("\r?\n"));
        } catch (IOException e) {
            return rows;
        }
        List<String> header = null;
        for (String line : lines) {
            if (line.isBlank()) {
                continue;
            }
            if (header == null) {
                header = fields(line.startsWith("#") ? line.substring(1) : line, 0);
                continue;
            }
            List<String> values = fields(line, restInLast ? header.size() : 0);
            Map<String, String> row = new HashMap<String, String>() {
                @Override
                public String get(Object key) {
                    return getOrDefault(key, "");
                }
            };
            for (int i = 0; i < header.size() && i < values.size(); i++) {
                row.put(header.get(i), values.get(i));
            }
            rows.add(row);
        }
        return rows;
    }

    /** The fields of a line; quoted fields may hold commas and doubled quotes. */
    private static List<String> fields(String line, int limit) {
        List<String> fields = new ArrayList<>();
        int i = 0;
        while (i <= line.length()) {
            if (limit > 0 && fields.size() == limit - 1) {
                fields.add(unquote(line.substring(i).trim()));
                break;
            }
            StringBuilder field = new StringBuilder();
            while (i < line.length() && line.charAt(i) == ' ') {
                i++;
            }
            if (i < line.length() && line.charAt(i) == '"') {
                i++;
                while (i < line.length()) {
                    char c = line.charAt(i++);
                    if (c == '"' && i < line.length() && line.charAt(i) == '"') {
                        field.append('"');
                        i++;
                    } else if (c == '"') {
                        break;
                    } else {
                        field.append(c);
                    }
                }
            }
            int comma = line.indexOf(',', i);
            int end = comma < 0 ? line.length() : comma;
            field.append(line, i, end);
            fields.add(field.toString().trim());
            i = end + 1;
        }
        return fields;
    }

    private static String unquote(String text) {
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            return text.substring(1, text.length() - 1).replace("\"\"", "\"");
        }
        return text;
    }
}
