package unnamed;

/** Stand-in for the hero's skills; the game keeps a skill's name in its template, here the skill holds it. */
public final class Skill {
	static final Skill[] skills = { new Skill(1, "Kiếm"), new Skill(2, "Phi tiêu") };
	public int id;
	public String name;

	Skill(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public static Skill find(int id) {
		for (Skill skill : skills) {
			if (skill.id == id) {
				return skill;
			}
		}
		return null;
	}

	public Skill info() {
		return this;
	}
}
