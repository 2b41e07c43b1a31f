/*
 * Contract for listing records, given a host and a token.
 */
package app.records;

import java.util.List;

public interface RecordLister {
    List listRecords(String host, String token);
}
