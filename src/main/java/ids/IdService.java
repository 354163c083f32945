package ids;

/**
 * The installation id service.
 */
public class IdService {
}
