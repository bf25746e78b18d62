// Stand-in name for the real NanoHTTPD 2.3.1 Response.Status (the statuses the admin server answers with).
package d4;

import fi.iki.elonen.NanoHTTPD.Response.IStatus;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public enum h_2 implements IStatus {
    OK(Status.OK), BAD_REQUEST(Status.BAD_REQUEST), UNAUTHORIZED(Status.UNAUTHORIZED), NOT_FOUND(Status.NOT_FOUND),
    METHOD_NOT_ALLOWED(Status.METHOD_NOT_ALLOWED), INTERNAL_ERROR(Status.INTERNAL_ERROR);

    public final Status status;

    h_2(Status status) {
        this.status = status;
    }

    @Override
    public String getDescription() {
        return status.getDescription();
    }

    @Override
    public int getRequestStatus() {
        return status.getRequestStatus();
    }
}
