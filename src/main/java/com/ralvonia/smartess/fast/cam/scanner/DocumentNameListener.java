/*
 * Click handler for a document-name dialog. It reads the typed name and refuses an empty one with
 * a short message. Otherwise it stores the name on FinalActivity, closes the dialog and starts a
 * PdfExportTask on the activity's image path.
 */
package com.ralvonia.smartess.fast.cam.scanner;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class DocumentNameListener implements View.OnClickListener {
    final FinalActivity activity;
    private final EditText nameField;
    private final Dialog dialog;

    DocumentNameListener(FinalActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.nameField = editText;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        String name = nameField.getText().toString();
        // Only text of length zero is refused, so a name made only of spaces passes.
        if (name.equalsIgnoreCase("")) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter Document Name", 100).show();
        } else {
            activity.documentName = nameField.getText().toString();
            dialog.dismiss();
            // The task appends ".pdf" to this name, so typing "scan" gives scan.pdf.
            new PdfExportTask(activity, activity.documentName)
                    .execute(activity.imagePath);
        }
    }

}
