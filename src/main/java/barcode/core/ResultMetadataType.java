/*
 * Enum constants used as keys for metadata attached to a decode result; the constants hold no
 * values themselves.
 */
package barcode.core;

public enum ResultMetadataType {

  OTHER, 

  ORIENTATION, 

  BYTE_SEGMENTS, 

  ERROR_CORRECTION_LEVEL, 

  ERRORS_CORRECTED, 

  ERASURES_CORRECTED, 

  ISSUE_NUMBER, 

  SUGGESTED_PRICE, 

  POSSIBLE_COUNTRY, 

  UPC_EAN_EXTENSION, 

  PDF417_EXTRA_METADATA,

  STRUCTURED_APPEND_SEQUENCE,

  STRUCTURED_APPEND_PARITY,

  SYMBOLOGY_IDENTIFIER
}
