/*
 * Holds a gallery records object and one transfer entry; when invoked, it asks the repository to
 * cancel the record transfers for that entry's record id. records is cast to RecordRepository, so
 * invoke throws ClassCastException unless it is one at runtime.
 */
package app.camera.ui2;

import app.core.Clock2;
import app.lang.UnitValue;
import app.records.GalleryRecords;
import app.records.RecordRepository;
import app.records.RecordTransfer;

public final class DeleteEntryAction implements Clock2, functions.Action {
   public final int kind;
   public final GalleryRecords records;
   public final RecordTransfer entry;

   public DeleteEntryAction(GalleryRecords records, RecordTransfer entry, int kind) {
      this.kind = kind;
      this.records = records;
      this.entry = entry;
   }

   @Override
   public final Object invoke() {
      GalleryRecords records = this.records;
      // Both kinds run the same cancellation, so kind does not change the outcome.
      switch(this.kind) {
      case 0: {
         RecordTransfer entry = this.entry;
         String recordId = entry.recordId;
         ((RecordRepository)records).cancelRecordTransfers(recordId);
         return UnitValue.INSTANCE;
      }
      default: {
         RecordTransfer entry = this.entry;
         String recordId = entry.recordId;
         ((RecordRepository)records).cancelRecordTransfers(recordId);
         return UnitValue.INSTANCE;
      }
      }
   }
}
