package values;

/**
 * Marks a holder of plain measured values.
 */
public interface Values {
}
