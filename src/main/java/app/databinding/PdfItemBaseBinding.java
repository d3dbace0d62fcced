/*
 * Base binding for a PDF list item that holds only its MaterialCardView; it passes zero observed
 * fields to ViewDataBinding and stores the card as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PdfItemBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    public PdfItemBaseBinding(Object bindingComponent, @NonNull View root
        , com.google.android.material.card.MaterialCardView cardView
        ) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }

}
