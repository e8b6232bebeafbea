package com.garrimex.ninjajoe.velociraptors;

/**
 * One step of an in-game dialog: who talks (0 Joe, 1 the NPC), its text on two lines, the finger
 * or arrow animation to play and the action that ends the step.
 */
class DialogSpecs
{
	int whoTalks;
	String line1;
	String line2;
	int fingerAnimation;
	int requiredAction;

	/**
	 * Text with a "\n" is split there. Other text is wrapped at spaces: line1 takes the words that
	 * fit usableWidth, measured in the standard font at the 0.8 scale of the dialog's text lines,
	 * and line2 the rest.
	 */
	public DialogSpecs init(int whoTalks, String lines, float usableWidth, int aniID, int requiredAction)
	{
		bb_std_lang.pushErr();
		this.whoTalks = whoTalks;
		this.fingerAnimation = aniID;
		this.requiredAction = requiredAction;
		this.line1 = lines;
		this.line2 = "";
		int newLine = lines.indexOf("\n");
		if (newLine >= 0)
		{
			this.line1 = lines.substring(0, newLine);
			this.line2 = lines.substring(newLine + 1);
		}
		else
		{
			String[] words = bb_std_lang.split(lines, " ");
			String first = words[0];
			int i = 1;
			while (i < words.length && bb_sessiondata_SessionData.g_standardFont.m_TextWidth(first + " " + words[i]) * 0.8F <= usableWidth)
			{
				first = first + " " + words[i];
				i += 1;
			}
			this.line1 = first;
			while (i < words.length)
			{
				this.line2 = this.line2.length() == 0 ? words[i] : this.line2 + " " + words[i];
				i += 1;
			}
		}
		bb_std_lang.popErr();
		return this;
	}
}
