package mapping;

/** Turns a failed status into the exception a caller sees. */
public class ExceptionMapper {
}
