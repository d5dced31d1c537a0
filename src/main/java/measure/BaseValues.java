package measure;

import values.Values;

/**
 * Base of the value holders that add their own fields.
 */
public abstract class BaseValues implements Values {
}
