// Stand-in for the Play services API exception: a failed call and its status.
package gmserrors;

public final class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }
}
