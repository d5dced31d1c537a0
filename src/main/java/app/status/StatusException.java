/*
 * Wraps a Play services Status as a checked exception whose message is the status code, a colon
 * and the status message.
 */
package app.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
	@Deprecated
	protected final Status status;
	
	public StatusException(Status status) {
		// A null status message becomes an empty string, so code 8 with no message gives "8: ".
		super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
		this.status = status;
	}
}
