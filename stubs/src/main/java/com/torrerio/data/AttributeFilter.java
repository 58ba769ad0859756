/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An attribute filter: comparisons (=, <>, <, >, <=, >=) of a field with a number or quoted text,
 * joined by AND and OR (AND binds first). Null or empty selects every record.
 */
final class AttributeFilter {
    private static final Pattern COMPARISON =
            Pattern.compile("\\s*(\\w+)\\s*(<>|<=|>=|=|<|>)\\s*('(?:[^']|'')*'|[-+0-9.eE]+)\\s*");
    private final List<List<String[]>> m_alternatives = new ArrayList<>();

    AttributeFilter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        for (String alternative : splitOutsideQuotes(text, "OR")) {
            List<String[]> comparisons = new ArrayList<>();
            for (String part : splitOutsideQuotes(alternative, "AND")) {
                Matcher matcher = COMPARISON.matcher(part);
                if (!matcher.matches()) {
                    throw new IllegalArgumentException("Invalid attribute filter: " + text);
                }
                comparisons.add(new String[] {matcher.group(1), matcher.group(2), matcher.group(3)});
            }
            m_alternatives.add(comparisons);
        }
    }

    boolean matches(Record record) {
        if (m_alternatives.isEmpty()) {
            return true;
        }
        for (List<String[]> comparisons : m_alternatives) {
            boolean all = true;
            for (String[] comparison : comparisons) {
                all &= compare(record.get(comparison[0]), comparison[1], comparison[2]);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean compare(Object value, String operator, String literal) {
        if (value == null) {
            return false;
        }
        int order;
        if (literal.startsWith("'")) {
            order = value.toString().compareTo(literal.substring(1, literal.length() - 1).replace("''", "'"));
        } else {
            try {
                order = Double.compare(Double.parseDouble(value.toString()), Double.parseDouble(literal));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        switch (operator) {
            case "=": return order == 0;
            case "<>": return order != 0;
            case "<": return order < 0;
            case ">": return order > 0;
            case "<=": return order <= 0;
            default: return order >= 0;
        }
    }

    private static List<String> splitOutsideQuotes(String text, String keyword) {
        List<String> parts = new ArrayList<>();
        Pattern word = Pattern.compile("(?i)\\s" + keyword + "\\s");
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\'') {
                quoted = !quoted;
            } else if (!quoted && i + keyword.length() + 2 <= text.length()
                    && word.matcher(text.substring(i, i + keyword.length() + 2)).matches()) {
                parts.add(text.substring(start, i));
                start = i + keyword.length() + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
