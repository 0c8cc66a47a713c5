/*
 * Builds a custom dislike dialog from the ad SDK's DislikeInfo. onCreate inflates the layout,
 * shows the filter words as a plain text list, and wires taps to the two listener interfaces given
 * through the setters. The click handlers read the listener fields only when a tap happens, so a
 * setter works any time before the tap; a listener left null makes its tap do nothing apart from
 * the dismissal.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bykv.vk.openvk.DislikeInfo;
import com.bykv.vk.openvk.FilterWord;
import com.bykv.vk.openvk.PersonalizationPrompt;
import com.bykv.vk.openvk.dislike.TTDislikeDialogAbstract;
import com.norretia.puzzle.databinding.DlgDislikeCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 自定义样式的 dislike 弹窗
 * Lists the ad's dislike reasons; a tap on one reports it and closes the dialog. The
 * personalisation note below the list reports its own tap.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;
    private OnPersonalizationPromptClick onPersonalizationPromptClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        this.dislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlgDislikeCustomBinding binding = DlgDislikeCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // names is filled in the same order as words, so the position a tap reports indexes both;
        // e.g. a tap on the second row hands words.get(1) to the listener.
        List<FilterWord> words = dislikeInfo.getFilterWords();
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        binding.lvDislikeCustom.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        binding.lvDislikeCustom.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed before the callback runs, so it closes even when no listener
            // is set.
            dismiss();
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
        });

        PersonalizationPrompt prompt = dislikeInfo.getPersonalizationPrompt();
        // Without a personalisation prompt the text view is taken out of the layout (GONE), not
        // just left blank.
        if (prompt == null) {
            binding.tvPersonalizePrompt.setVisibility(View.GONE);
        } else {
            binding.tvPersonalizePrompt.setText(prompt.getName());
            // Unlike a list tap, this tap leaves the dialog open.
            binding.tvPersonalizePrompt.setOnClickListener(v -> {
                if (onPersonalizationPromptClick != null) {
                    onPersonalizationPromptClick.onAdInfoClick(prompt);
                }
            });
        }
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.onPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onAdInfoClick(PersonalizationPrompt personalizationPrompt);
    }
}
