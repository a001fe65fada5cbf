/*
 * Builds and shows a modal that offers the Prime subscription, wiring a close icon and a subscribe
 * button from activity_alert_plan. Each call to showCustomAlertDialog inflates a fresh view and a
 * fresh dialog, so nothing is shared between calls.
 */
package braranix.futly.top.Controllers.Alerts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import braranix.futly.top.R;
import braranix.futly.top.ui.Prime.PrimeActivity;

public class AlertPlanActivity {


    public void showCustomAlertDialog(final Context context) {
        // Infla o layout do diálogo personalizado
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because AlertDialog.setView supplies the container.
        View dialogView = inflater.inflate(R.layout.activity_alert_plan, null);

        // Configurações da ImageView
        ImageView closeButton = dialogView.findViewById(R.id.closeModalPrime);

        LinearLayout btn_assinar = dialogView.findViewById(R.id.btn_assinar);
        // Configurações do AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(dialogView);
        // Cancelable, so a back press or an outside touch also dismisses the dialog without
        // opening Prime.
        builder.setCancelable(true);

        final AlertDialog customAlertDialog = builder.create();

        // Adiciona ação ao botão de fechamento
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlertDialog.dismiss();
            }
        });

        // Adiciona ação ao botão de assinatura: abre a tela Prime
        btn_assinar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrimeActivity.class);
                context.startActivity(intent);
                // Dismissed after PrimeActivity is launched, so the dialog is gone when the user
                // returns to this screen.
                customAlertDialog.dismiss();
            }
        });

        customAlertDialog.show();
    }


}
